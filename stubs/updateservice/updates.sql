INSERT INTO Hat (_id, Code, HatName) VALUES (4, '14M', 'KADIKÖY - ÜMRANİYE')
INSERT INTO HatDurak (HatCode, DurakCode, StartOrder) VALUES ('14M', '100101', 1)
